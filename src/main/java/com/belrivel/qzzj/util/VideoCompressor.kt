/*
 * Splits an input file into byte ranges and pushes each range through a MediaCodec AVC encoder.
 * The encoder is configured from the first video track's width, height and frame rate, and the
 * output buffers for each range are written to a file. compressLargeVideo chooses the ranges and
 * calls compressSegment once per range. compressSegment uses selectVideoTrack with a
 * MediaExtractor only to read the track format, then feeds raw bytes read from the file stream
 * into the encoder. Exceptions are printed and swallowed, so the caller gets no success or failure
 * signal.
 */
package com.belrivel.qzzj.util

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class VideoCompressor {
    /**
     * That is 50 × 1024 × 1024 = 52,428,800 bytes per range.
     */
    private val segmentSize: Int = 50 * 1024 * 1024 // 每个分段大小

    fun compressLargeVideo(inputFilePath: String, outputFilePath: String) {
        // 检查输入文件是否存在
        val file = File(inputFilePath)
        if (!file.exists()) {
            return
        }

        // 分割视频文件为多个分段
        var start: Long = 0
        var end = segmentSize.toLong()

        // A file no larger than one range is handled in one call with range 0 to its length,
        // written straight to outputFilePath.
        if (file.length() <= segmentSize) {
            end = file.length()
            compressSegment(inputFilePath,outputFilePath,0, end)
        } else {
            while (start < file.length()) {
                if (end > file.length()) {
                    end = file.length()
                }

                val inputFilePath_ = inputFilePath
                // Each range gets its own file by replacing ".mp4" in the output path, for example
                // out.mp4 becomes out_segment_0_52428800.mp4. A path without ".mp4" is left
                // unchanged, so every range would write the same file.
                val outputFilePath_ = outputFilePath.replace(".mp4", "_segment_${start}_$end.mp4")

                // 处理每个分段的压缩操作
                compressSegment(inputFilePath_, outputFilePath_, start, end)

                // Tracing a 120,000,000-byte file gives these ranges: 0–52,428,800, then
                // 52,428,801–104,857,600, then 104,857,601 up to 157,286,400, clamped to
                // 120,000,000. Start then becomes 120,000,001 and the loop ends.
                start = end + 1
                end += segmentSize.toLong()
            }
        }

    }

    private fun compressSegment(inputFilePath: String, outputFilePath: String, startPosition: Long, endPosition: Long) {
        try {
            val extractor = MediaExtractor()
            extractor.setDataSource(inputFilePath)
            val videoTrackIndex = selectVideoTrack(extractor)
            // With no video track the method returns before creating an encoder or an output file.
            if (videoTrackIndex < 0) {
                return
            }
            val format = extractor.getTrackFormat(videoTrackIndex)
            val width = format.getInteger(MediaFormat.KEY_WIDTH)
            val height = format.getInteger(MediaFormat.KEY_HEIGHT)
            // getInteger throws if the track format lacks any of these keys. The catch below then
            // swallows it, and no output file is written.
            val frameRate = format.getInteger(MediaFormat.KEY_FRAME_RATE)
            val maxInputSize = format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE)

            // 创建编码器
            val encoderMimeType = MediaFormat.MIMETYPE_VIDEO_AVC
            val encoder = MediaCodec.createEncoderByType(encoderMimeType)
            val outputFormat = MediaFormat.createVideoFormat(encoderMimeType, width, height)
            outputFormat.setInteger(MediaFormat.KEY_BIT_RATE, 1000000) // 设置压缩比特率（这里是1Mbps）
            outputFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate)
            // This asks the encoder for a key frame every 5 seconds.
            outputFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 5)
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            encoder.start()

            // 读取分段数据
            val inputFile = FileInputStream(inputFilePath)
            // Reading starts at the range's first byte. The loop below stops once the channel
            // position reaches endPosition or the stream ends.
            inputFile.channel.position(startPosition)
            val outputFile = FileOutputStream(outputFilePath)

            // 编码分段数据
            val bufferInfo = MediaCodec.BufferInfo()
            // Chunks are sized by the track's maximum input size, so each read fills at most one
            // encoder input buffer.
            val buffer = ByteArray(maxInputSize)
            while (inputFile.channel.position() < endPosition) {
                val bytesRead = inputFile.read(buffer)
                if (bytesRead < 0) {
                    break
                }
                // A timeout of -1 blocks until an input buffer frees up. Every chunk is queued
                // with presentation time 0 and no flags.
                val inputBufferIndex = encoder.dequeueInputBuffer(-1)
                if (inputBufferIndex >= 0) {
                    val inputBuffer = encoder.getInputBuffer(inputBufferIndex)
                    inputBuffer?.clear()
                    inputBuffer?.put(buffer, 0, bytesRead)
                    encoder.queueInputBuffer(inputBufferIndex, 0, bytesRead, 0, 0)
                }

                // A timeout of 0 drains only the output already available, without waiting, before
                // the next chunk is read.
                var outputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 0)
                while (outputBufferIndex >= 0) {
                    val outputBuffer = encoder.getOutputBuffer(outputBufferIndex)
                    if (outputBuffer != null) {
                        outputFile.write(outputBuffer.array())
                    }
                    encoder.releaseOutputBuffer(outputBufferIndex, false)
                    outputBufferIndex = encoder.dequeueOutputBuffer(bufferInfo, 0)
                }
            }

            // 释放资源
            encoder.stop()
            // These release steps run only when the loop finishes normally. An exception skips
            // straight to the catch.
            encoder.release()
            inputFile.close()
            outputFile.flush()
            outputFile.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns the index of the first track whose MIME type starts with "video/" and selects it on
     * the extractor, or -1 if there is none.
     */
    private fun selectVideoTrack(extractor: MediaExtractor): Int {
        val numTracks = extractor.trackCount
        for (i in 0 until numTracks) {
            val format = extractor.getTrackFormat(i)
            val mime = format.getString(MediaFormat.KEY_MIME)
            if (mime?.startsWith("video/") == true) {
                extractor.selectTrack(i)
                return i
            }
        }
        return -1
    }
}
