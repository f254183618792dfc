// Stand-in for RxGalleryFinal's cn.finalteam.rxgalleryfinal.bean.MediaBean: one picked (or listed)
// image or video. The app also uses it as a general bean for images it shows and uploads.
package cn.finalteam.rxgalleryfinal.bean;

public class MediaBean {

    private String originalPath;
    private String thumbnailSmallPath;
    private String thumbnailBigPath;
    private String bucketId;
    private String title;
    /** set by the app: 1 picked on the device, 2 already on the server */
    private int type;

    public String getOriginalPath() {
        return originalPath;
    }

    public void setOriginalPath(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getThumbnailSmallPath() {
        return thumbnailSmallPath;
    }

    public void setThumbnailSmallPath(String thumbnailSmallPath) {
        this.thumbnailSmallPath = thumbnailSmallPath;
    }

    public void setThumbnailBigPath(String thumbnailBigPath) {
        this.thumbnailBigPath = thumbnailBigPath;
    }

    public String getBucketId() {
        return bucketId;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
