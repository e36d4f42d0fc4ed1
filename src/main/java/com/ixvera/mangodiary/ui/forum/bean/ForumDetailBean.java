/*
 * Holds one forum post for the detail screen: text, images, shop, optional video, and like and
 * collection state. Only the four like and collection fields have setters, so a screen can change
 * them in place after a toggle without fetching the post again. Every other field is read-only
 * once filled.
 */
package com.ixvera.mangodiary.ui.forum.bean;

import java.io.Serializable;

/** Forum post (FORUM_DETAIL); isLike/isCollection/isVideo are 0 or 1. */
public class ForumDetailBean implements Serializable {
    private String id;
    private String classifyId;
    private String title;
    private String content;
    /**
     * A single string; this bean does not split it into separate image paths.
     */
    private String contentImgs;
    private String shopName;
    private String shopLogo;
    private int isVideo;
    private String videoPath;
    private String showImg;
    /**
     * Each flag and its count are separate fields, and a setter changes only one of them, so a
     * toggle that should move both must call both setters.
     */
    private int isLike;
    private int likeNumber;
    private int isCollection;
    private int collectionNumber;

    public String getId() {
        return id;
    }

    public String getClassifyId() {
        return classifyId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentImgs() {
        return contentImgs;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public String getShowImg() {
        return showImg;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeNumber() {
        return likeNumber;
    }

    public void setLikeNumber(int likeNumber) {
        this.likeNumber = likeNumber;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public int getCollectionNumber() {
        return collectionNumber;
    }

    public void setCollectionNumber(int collectionNumber) {
        this.collectionNumber = collectionNumber;
    }
}
