// Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.RxGalleryFinal (the media picker).
// It lists the images (or videos) found under the shared DCIM and Pictures (or DCIM and Movies)
// folders, newest first, in a dialog; the user picks one (radio) or several (multiple, up to
// maxSize) and the picks are handed to the subscriber as MediaBeans. There is no camera and no
// preview here, so hideCamera and hidePreview change nothing.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import cn.finalteam.rxgalleryfinal.bean.MediaBean;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable;
import cn.finalteam.rxgalleryfinal.rxbus.event.BaseResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageMultipleResultEvent;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;

public class RxGalleryFinal {

    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm", "mov");

    private final Activity activity;
    private boolean video;
    private boolean radio;
    private int maxSize = 9;
    private boolean maxSizeNext;
    private RxBusResultDisposable<? extends BaseResultEvent> disposable;

    private RxGalleryFinal(Activity activity) {
        this.activity = activity;
    }

    public static RxGalleryFinal with(Activity activity) {
        return new RxGalleryFinal(activity);
    }

    public RxGalleryFinal image() {
        video = false;
        return this;
    }

    public RxGalleryFinal video() {
        video = true;
        return this;
    }

    public RxGalleryFinal multiple() {
        radio = false;
        return this;
    }

    public RxGalleryFinal radio() {
        radio = true;
        return this;
    }

    public RxGalleryFinal hideCamera() {
        return this;
    }

    public RxGalleryFinal hidePreview() {
        return this;
    }

    public RxGalleryFinal maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    /** Hand the picks over as soon as maxSize are picked, without waiting for 确定. */
    public RxGalleryFinal isMaxSizeNext() {
        maxSizeNext = true;
        return this;
    }

    /**
     * The loader type is dropped here, while the library uses the chosen loader to draw its
     * thumbnails.
     */
    public RxGalleryFinal imageLoader(ImageLoaderType type) {
        return this;
    }

    public RxGalleryFinal subscribe(RxBusResultDisposable<? extends BaseResultEvent> disposable) {
        this.disposable = disposable;
        return this;
    }

    /**
     * Lists file names in an AlertDialog instead of opening the library's picker screen. When
     * nothing is found, it only shows a toast, so the subscriber is never called. Cancelling with
     * 取消 also delivers nothing.
     */
    public void openGallery() {
        final List<File> files = findMedia();
        if (files.isEmpty()) {
            Toast.makeText(activity, video ? "没有找到视频" : "没有找到图片", Toast.LENGTH_SHORT).show();
            return;
        }
        String[] names = new String[files.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = files.get(i).getName();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(video ? "选择视频" : "选择图片")
                .setNegativeButton("取消", null);
        if (radio) {
            builder.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deliver(new ImageRadioResultEvent(toBean(files.get(which))));
                }
            });
            builder.show();
            return;
        }
        // picks in the order they were checked
        final Set<Integer> picked = new LinkedHashSet<>();
        final AlertDialog[] shown = new AlertDialog[1];
        builder.setMultiChoiceItems(names, null, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                if (!isChecked) {
                    picked.remove(which);
                    return;
                }
                if (picked.size() >= maxSize) {
                    shown[0].getListView().setItemChecked(which, false);
                    Toast.makeText(activity, "最多选择" + maxSize + (video ? "个视频" : "张图片"), Toast.LENGTH_SHORT).show();
                    return;
                }
                picked.add(which);
                if (maxSizeNext && picked.size() == maxSize) {
                    dialog.dismiss();
                    deliverPicked(files, picked);
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!picked.isEmpty()) {
                    deliverPicked(files, picked);
                }
            }
        });
        shown[0] = builder.show();
    }

    private void deliverPicked(List<File> files, Set<Integer> picked) {
        List<MediaBean> result = new ArrayList<>();
        for (int index : picked) {
            result.add(toBean(files.get(index)));
        }
        deliver(new ImageMultipleResultEvent(result));
    }

    @SuppressWarnings("unchecked")
    private void deliver(BaseResultEvent event) {
        if (disposable != null) {
            ((RxBusResultDisposable<BaseResultEvent>) disposable).onNext(event);
        }
    }

    private static MediaBean toBean(File file) {
        MediaBean bean = new MediaBean();
        bean.setOriginalPath(file.getAbsolutePath());
        // No thumbnails are made here: both thumbnail paths point at the original file, unlike the
        // library, which writes separate thumbnail files.
        bean.setThumbnailSmallPath(file.getAbsolutePath());
        bean.setThumbnailBigPath(file.getAbsolutePath());
        // The bucket id here is just the parent folder's name, not the MediaStore bucket id the
        // library fills in.
        bean.setBucketId(file.getParentFile().getName());
        bean.setTitle(file.getName());
        return bean;
    }

    private List<File> findMedia() {
        List<File> found = new ArrayList<>();
        // Walks the shared folders on disk instead of querying MediaStore as the library does, so
        // media stored anywhere else is not listed.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), found);
        collect(Environment.getExternalStoragePublicDirectory(
                video ? Environment.DIRECTORY_MOVIES : Environment.DIRECTORY_PICTURES), found);
        Collections.sort(found, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return found;
    }

    private void collect(File dir, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        List<String> types = video ? VIDEO_TYPES : IMAGE_TYPES;
        for (File child : children) {
            String name = child.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (child.isDirectory()) {
                collect(child, found);
            } else if (types.contains(ext)) {
                found.add(child);
            }
        }
    }
}
