package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Invited user entry. */
public class InvitationBean implements Serializable {
}
