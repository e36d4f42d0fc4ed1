/*
 * Declares an empty class with no fields or methods.
 */
package com.ixvera.mangodiary.ui.mine.bean;

public class ZeroBean {
}
