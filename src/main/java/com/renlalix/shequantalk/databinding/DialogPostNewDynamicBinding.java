/*
 * Binds the dialog_post_new_dynamic layout: a LinearLayout root and three nested LinearLayouts
 * exposed as final fields. inflate builds the tree and passes it to bind. bind finds each of the
 * three children by id in order and either returns a binding in which all of them are non-null, or
 * throws with the first missing id.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class DialogPostNewDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mAlbumContainerLL;

  @NonNull
  public final LinearLayout mCameraContainerLL;

  @NonNull
  public final LinearLayout mCancelContainerLL;

  private DialogPostNewDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mAlbumContainerLL, @NonNull LinearLayout mCameraContainerLL,
      @NonNull LinearLayout mCancelContainerLL) {
    this.rootView = rootView;
    this.mAlbumContainerLL = mAlbumContainerLL;
    this.mCameraContainerLL = mCameraContainerLL;
    this.mCancelContainerLL = mCancelContainerLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPostNewDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPostNewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, since that would make it return the parent.
    // The manual addView below keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.dialog_post_new_dynamic, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPostNewDynamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block has no normal fall-through. It either returns the binding or is left by a break
    // after a failed lookup.
    missingId: {
      id = R.id.mAlbumContainerLL;
      LinearLayout mAlbumContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mAlbumContainerLL == null) {
        break missingId;
      }

      id = R.id.mCameraContainerLL;
      LinearLayout mCameraContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCameraContainerLL == null) {
        break missingId;
      }

      id = R.id.mCancelContainerLL;
      // Last required child. Once it is found, all three fields are known to be non-null.
      LinearLayout mCancelContainerLL = ViewBindings.findChildViewById(rootView, id);
      if (mCancelContainerLL == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout or the cast throws
      // ClassCastException.
      return new DialogPostNewDynamicBinding((LinearLayout) rootView, mAlbumContainerLL,
          mCameraContainerLL, mCancelContainerLL);
    }
    // Only the first missing child is reported. If mCameraContainerLL is absent, the message ends
    // with a name like package:id/mCameraContainerLL.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
