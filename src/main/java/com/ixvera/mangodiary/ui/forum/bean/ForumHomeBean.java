/*
 * Holds one forum post as a list shows it: title, text, images, shop name, and like and collection
 * state. Like and collection flags and counts have setters so a list row can be changed in place;
 * the other fields are read-only.
 */
package com.ixvera.mangodiary.ui.forum.bean;

import java.io.Serializable;

/** Forum post in the lists; isLike/isCollection are 0 or 1. */
public class ForumHomeBean implements Serializable {
    private String id;
    /**
     * Flag and count are separate fields; setting one leaves the other as it was, so a toggle must
     * set both.
     */
    private int isLike;
    private int likeNumber;
    private int isCollection;
    private int collectionNumber;
    private String title;
    private String content;
    private String contentImgs;
    private String shopName;

    public String getId() {
        return id;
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
}
