/*
 * Binds the dialog_takephoto layout, keeping its root RelativeLayout and three TextViews. inflate
 * builds the tree from the layout and passes it to bind. bind looks up each TextView by id and
 * returns a populated instance only if none of them is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.belrivel.qzzj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrivel.qzzj.R;

public final class DialogTakephotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvPhotoAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogTakephotoBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvExit,
      @NonNull TextView tvPhotoAlbum, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvPhotoAlbum = tvPhotoAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the tree, so parent only shapes layout
    // parameters. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_takephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTakephotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order tv_exit, tv_photo_album, tv_take_photo. id always holds the id being
    // searched, so a break reports the first absent child.
    missingId: {
      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(R.id.tv_exit);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_photo_album;
      TextView tvPhotoAlbum = rootView.findViewById(R.id.tv_photo_album);
      if (tvPhotoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(R.id.tv_take_photo);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // This is reached only once all three lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogTakephotoBinding((RelativeLayout) rootView, tvExit, tvPhotoAlbum,
          tvTakePhoto);
    }
    // Builds the exception message from the resource name of the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
