/*
 * Binds a LinearLayout row that holds an ImageView and a TextView, named for a channel image and a
 * channel name, to final fields. inflate creates the row, attaches it to the parent only when
 * asked, and calls bind. bind resolves both children by id and constructs the binding only when
 * both exist.
 */
package com.renlalix.shequantalk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renlalix.shequantalk.R;

public final class ItemAddFriendChannelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemChannelImg;

    @NonNull
    public final TextView itemChannelName;

    private ItemAddFriendChannelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView itemChannelImg, @NonNull TextView itemChannelName) {
        this.rootView = rootView;
        this.itemChannelImg = itemChannelImg;
        this.itemChannelName = itemChannelName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddFriendChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddFriendChannelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the row's own root is returned while still getting layout params
        // from the parent. Passing true would return the parent instead.
        View root = inflater.inflate(R.layout.item_add_friend_channel, parent, false);
        // The parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddFriendChannelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // itemChannelImg is checked first, so if both views are absent the exception names only
        // itemChannelImg.
        missingId: {
            id = R.id.itemChannelImg;
            ImageView itemChannelImg = ViewBindings.findChildViewById(rootView, id);
            if (itemChannelImg == null) {
                break missingId;
            }

            id = R.id.itemChannelName;
            TextView itemChannelName = ViewBindings.findChildViewById(rootView, id);
            if (itemChannelName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ItemAddFriendChannelBinding((LinearLayout) rootView, itemChannelImg,
                    itemChannelName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
