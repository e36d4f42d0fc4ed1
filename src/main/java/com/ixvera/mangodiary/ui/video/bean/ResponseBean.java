package com.ixvera.mangodiary.ui.video.bean;

import java.io.Serializable;

/** Reply to a video comment. */
public class ResponseBean implements Serializable {
}
