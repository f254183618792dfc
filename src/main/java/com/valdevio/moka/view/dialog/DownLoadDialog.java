/*
 * Shows a progress dialog while a new APK is fetched over HTTP on a background thread, then hands
 * the file to the system package installer. beginDownload first reuses a saved APK whose version
 * name matches the target; otherwise it starts a thread that runs downloadFile and reports to
 * mHandler with what codes 0 (progress), 1 (success, with the File) and 2 (failure, with the path
 * string). The dismiss listener set in initView and the download loop share mIsCancled and
 * mIsDownloading. Dismissing mid-download deletes the partial file and stops the loop, and a
 * mandatory update exits the process instead. Installation starts only after OpenApkFile confirms
 * the .apk ending and that the archive carries this app's package name and signatures.
 */
package com.valdevio.moka.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valdevio.moka.R;
import com.valdevio.moka.entity.AppSetInfor;
import com.valdevio.moka.utils.FileUtil;
import com.valdevio.moka.utils.ShowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class DownLoadDialog extends Dialog {

    /**
     * Ends with a slash so that appending saveName yields the full file path; it is resolved once
     * from the external storage root when the class loads.
     */
    public static final String DOWNLOAD_APK_PATH = Environment.getExternalStorageDirectory().getPath() + "/com.valdevio.moka/download/apk/";

    @BindView(R.id.tv_progress)
    TextView tvProgress;

    /**
     * Set by the dismiss listener for optional updates; the download loop polls it and stops, and
     * the failure branch of mHandler then skips the toast.
     */
    private boolean mIsCancled = false;
    /**
     * True from the moment the download thread starts until mHandler receives a result; while
     * true, closing the dialog deletes the partly written APK.
     */
    private boolean mIsDownloading = false;

    private AppSetInfor.DataBean.VersionBean versionInfo;

    /**
     * The version bean supplies the target version string, the download URL and the must_update
     * flag read throughout the class.
     */
    public DownLoadDialog(Context context, AppSetInfor.DataBean.VersionBean versionBean) {
        super(context, R.style.MyDialog);
        this.versionInfo = versionBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_download);
        // Fills tvProgress through the generated binding, which searches the window's decor view,
        // so it must come after setContentView.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        initView();
    }

    public void initView() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕宽、高用
        DisplayMetrics displayMetrics = getContext().getResources().getDisplayMetrics();
        // For a 1080-pixel-wide screen this gives 864 pixels; the height is left as the style sets
        // it.
        lp.width = (int) (displayMetrics.widthPixels * 0.80); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(lp);

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mIsDownloading) {
                    String savePath = DOWNLOAD_APK_PATH;
                    // Dots become underscores, so version 2.1.3 maps to valdevio_2_1_3.apk, the
                    // same name that beginDownload writes.
                    String saveName = "valdevio_" + versionInfo.getNewversion().getVersion().replace(".", "_") + ".apk";
                    FileUtil.deleteFile(savePath+saveName);
                }

                // A must_update of 1 means the update cannot be skipped, so closing the dialog
                // ends the whole process; any other value only flags cancellation for a running
                // download.
                if (versionInfo.getMust_update() == 1) {
                    System.exit(0);
                } else {
                    mIsCancled = true;
                }
            }
        });
    }

    public void beginDownload() {
        final String savePath = DOWNLOAD_APK_PATH;
        // Uses the same naming rule as the dismiss listener, so both refer to one file.
        final String saveName = "valdevio_" + versionInfo.getNewversion().getVersion().replace(".", "_") + ".apk";
        final File apkFile = new File(savePath + saveName);
        // An existing file is reused only if it parses as an APK whose versionName equals the raw
        // version string, for example "2.1.3". A file that does not parse or has another version
        // is deleted and fetched again.
        if (apkFile.exists()) {
            if (same(savePath + saveName, versionInfo.getNewversion().getVersion() + "")) {
                OpenApkFile(getContext(), apkFile);
                return;
            } else {
                FileUtil.deleteFile(savePath + saveName);
            }
        }

        // Network and file work run off the UI thread. Results come back through mHandler, which
        // carries the File on success and the path string on failure so the partial file can be
        // removed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                mIsDownloading = true;
                if (downloadFile(getContext(), versionInfo.getNewversion().getUrl(), savePath, saveName, mHandler)) {
                    mHandler.obtainMessage(1, apkFile).sendToTarget();
                } else {
                    mHandler.obtainMessage(2, savePath + saveName).sendToTarget();
                }
            }
        }).start();
    }

    /**
     * 用于在主线程操作UI
     */
    Handler mHandler = new Handler() {
        // The no-argument Handler binds to the looper of the thread that constructs the dialog, so
        // these cases run there rather than on the download thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    Map<String, Object> dataMap = (Map<String, Object>) msg.obj;
                    // Only the "progress" entry is shown; it is the Integer percent built in
                    // downloadFile, which rises in whole steps.
                    tvProgress.setText("下载中  " + (int) dataMap.get("progress") + "%");
                    break;
                case 1:
                    // dismiss() also fires the listener from initView, which exits the process
                    // when must_update is 1.
                    DownLoadDialog.this.dismiss();
                    mIsDownloading = false;
                    OpenApkFile(getContext(), (File) msg.obj);
                    break;
                case 2:
                    DownLoadDialog.this.dismiss();
                    mIsDownloading = false;
                    // After the user closed the dialog the loop ended by cancellation, so neither
                    // the deletion here nor the failure toast is wanted.
                    if (mIsCancled)
                        return;

                    FileUtil.deleteFile(msg.obj.toString());
                    ShowToast.shortCenterTime(getContext(), "更新失败");
                    break;
            }
        }
    };


    /**
     * @param context  上下文。
     * @param urlPath  下载路径
     * @param savePath 保存路径。
     * @param saveName 保存文件名。
     * @param handler  用于在主线程执行UI操作。
     * @return true 下载成功，false 下载失败
     */
    private boolean downloadFile(Context context, String urlPath, String savePath,
                                 String saveName, Handler handler) {

        // Stays false unless the read loop reaches end of stream; cancellation, any failed
        // precondition or any exception leaves it false.
        boolean isDownloadOk = false;
        if (!TextUtils.isEmpty(urlPath)) {
            // 需要判断SD卡是否存在，并且是否具有读写权限。
            if (FileUtil.isSDCardExist() && FileUtil.isHasSDCardPermission(context)) {
                if (!TextUtils.isEmpty(savePath) && !TextUtils.isEmpty(saveName)) {
                    try {
                        URL url = new URL(urlPath);
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setConnectTimeout(10 * 1000);
                        urlConnection.setReadTimeout(20 * 1000);

                        urlConnection.connect();

                        // getContentLength returns -1 when the server sends no length. The percent
                        // is then negative and never exceeds 0, so no progress messages are sent.
                        int contentLength = urlConnection.getContentLength();
                        InputStream inputStream = urlConnection.getInputStream();
                        File fileDir = FileUtil.createDirFile(context, savePath);

                        File file = new File(fileDir, saveName);
                        if (file.exists()) {
                            file.delete();
                        }

                        FileOutputStream outputStream = new FileOutputStream(file);
                        byte[] buffer = new byte[1024];
                        int length;
                        int totalLength = 0;
                        int percent = 0;

                        // 取消时退出循环并返回失败
                        while (!mIsCancled) {
                            length = inputStream.read(buffer);
                            // read returns -1 at end of stream, and only that path marks the
                            // download complete.
                            if (length <= 0) {
                                isDownloadOk = true;
                                break;
                            }
                            totalLength += length;
                            // Example: with contentLength 2,048,000 and 20,480 bytes read so far,
                            // perF is 0.01 and newPercent is 1.
                            float perF = (float) totalLength / contentLength;
                            int newPercent = (int) (perF * 100);
                            outputStream.write(buffer, 0, length);
                            // A message is posted only when the whole percent rises, so at most
                            // about 100 progress updates reach the UI, however many 1 KB reads
                            // there are.
                            if (handler != null && newPercent > percent) {

                                percent = newPercent;
                                Map<String, Object> dataMap = new HashMap<String, Object>();
                                dataMap.put("progress", percent);

                                StringBuffer sb = new StringBuffer();
                                sb.append(totalLength / 1024);
                                sb.append("KB");
                                sb.append("/");
                                sb.append(contentLength / 1024);
                                sb.append("KB");
                                dataMap.put("hint", sb.toString());

                                Message message = handler.obtainMessage(0, dataMap);
                                handler.sendMessage(message);
                            }
                        }
                    } catch (Exception e) {
                        // URL, network and file errors are printed and end in a false result; the
                        // caller's failure branch then deletes the partly written file.
                        e.printStackTrace();
                    }
                }
            }

        }

        return isDownloadOk;
    }

    /**
     * The path is lower-cased before the comparison, so "App.APK" matches ".apk", but fileEndings
     * itself must be lower case; a file that does not exist returns false.
     */
    private static boolean checkFileEndings(File file, String fileEndings) {
        if (file == null || TextUtils.isEmpty(fileEndings)) {
            return false;
        }

        if (file.exists()) {
            String endName = file.getPath().toLowerCase();
            if (endName.endsWith(fileEndings)) {
                return true;
            }
        }

        return false;
    }

    /**
     * getPackageArchiveInfo returns null for a file that cannot be parsed as a package, which
     * counts as a mismatch; only the versionName string is compared.
     */
    private boolean same(String apkpath, String versionName) {
        PackageInfo pi = getContext().getPackageManager().getPackageArchiveInfo(apkpath, PackageManager.GET_ACTIVITIES);
        if (pi != null) {
            if (versionName.equals(pi.versionName)) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Accepts the archive only if it declares this app's package name and its signature array
     * equals the installed app's, element by element and in order; any missing data or failed
     * lookup returns false.
     */
    private static boolean hasSameSignature(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns false without starting anything when the ending or signature check fails.
     */
    public boolean OpenApkFile(Context context, File file) {
        if (checkFileEndings(file, ".apk") && hasSameSignature(context, file)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            } else {
                Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // NEW_TASK lets startActivity work when the context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

}
