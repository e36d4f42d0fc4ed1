/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.ixvera.mangodiary.ui.video.bean;

public class SelectThemeBean {
}
