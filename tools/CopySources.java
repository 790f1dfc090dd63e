// Run with the JDK's single-file source launcher:
//   java tools/CopySources.java <source-root> <not-yet-built-list> <out-dir>
//
// Copies every file under <source-root> into <out-dir>, except the files the list names (one path a line,
// relative to <source-root>; blank lines and lines starting with # are skipped). Files in <out-dir> that are
// no longer wanted are deleted, and unchanged ones are not rewritten, so the compilers see exactly the list.
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

public class CopySources {
    public static void main(String[] args) throws IOException {
        Path root = Paths.get(args[0]);
        Path out = Paths.get(args[2]);
        Set<String> excluded = new HashSet<>();
        for (String line : Files.readAllLines(Paths.get(args[1]))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) {
                excluded.add(line);
            }
        }
        Set<String> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = root.relativize(p).toString().replace('\\', '/');
                if (excluded.remove(rel)) {
                    continue;
                }
                wanted.add(rel);
                Path target = out.resolve(rel);
                if (Files.exists(target) && Files.size(target) == Files.size(p)
                        && Files.getLastModifiedTime(target).compareTo(Files.getLastModifiedTime(p)) >= 0) {
                    continue;
                }
                Files.createDirectories(target.getParent());
                Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (!excluded.isEmpty()) {
            throw new IllegalStateException("not-yet-built list names files that do not exist: " + excluded);
        }
        if (Files.isDirectory(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    if (!wanted.contains(out.relativize(p).toString().replace('\\', '/'))) {
                        Files.delete(p);
                    }
                }
            }
        }
        System.out.println("CopySources: " + wanted.size() + " files to build");
    }
}
