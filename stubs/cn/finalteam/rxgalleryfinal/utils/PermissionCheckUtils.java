// Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.utils.PermissionCheckUtils.
package cn.finalteam.rxgalleryfinal.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionCheckUtils {

    /**
     * True when the app may write external storage. Otherwise shows the message and, once the user
     * agrees, asks for the permission; the answer comes to the activity's onRequestPermissionsResult
     * with requestCode.
     */
    public static boolean checkWriteExternalPermission(final Activity activity, String message, final int requestCode) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(activity,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                    }
                })
                .show();
        return false;
    }
}
