package com.ixvera.mangodiary.ui.mine.bean;

import java.io.Serializable;

/** Entry of the audit list. */
public class AuditBean implements Serializable {
}
