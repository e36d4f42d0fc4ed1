package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Entry of the failed-audit list. */
public class AuditFailureBean implements Serializable {
}
