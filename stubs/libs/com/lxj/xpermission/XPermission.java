package com.lxj.xpermission;

import android.Manifest;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for XPermission (com.lxj:xpermission, not served by Maven Central): asks the system for
 * permissions or permission groups at any moment of an activity's life, and reports whether all of
 * them were granted.
 */
public final class XPermission {

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private final Context context;
    private final String[] permissions;
    private SimpleCallback callback;

    private XPermission(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    public XPermission callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        String[] wanted = expand(permissions);
        if (allGranted(wanted)) {
            if (callback != null) callback.onGranted();
            return;
        }
        Context c = context;
        while (!(c instanceof ComponentActivity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // Registered without a lifecycle, so a request can start after the activity has started;
        // the one-off registration is dropped when the answer comes.
        @SuppressWarnings("unchecked")
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = ((ComponentActivity) c).getActivityResultRegistry().register(
                "xpermission#" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (callback == null) return;
                    boolean granted = true;
                    for (String p : wanted) granted &= Boolean.TRUE.equals(result.get(p));
                    if (granted) callback.onGranted();
                    else callback.onDenied();
                });
        launcher[0].launch(wanted);
    }

    private boolean allGranted(String[] wanted) {
        for (String p : wanted) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** A permission group stands for the permissions in it; any other name is a permission. */
    private static String[] expand(String[] names) {
        List<String> out = new ArrayList<>();
        for (String name : names) {
            switch (name) {
                case "android.permission-group.LOCATION":
                    out.add(Manifest.permission.ACCESS_FINE_LOCATION);
                    out.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                    break;
                case "android.permission-group.CAMERA":
                    out.add(Manifest.permission.CAMERA);
                    break;
                case "android.permission-group.STORAGE":
                    out.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                    out.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    break;
                default:
                    out.add(name);
            }
        }
        return out.toArray(new String[0]);
    }
}
