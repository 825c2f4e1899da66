/*
 * Stores one debug log line as a LitePal row: the text in contentString and a createTime that
 * nothing here fills. Unlike most tables here, it has no myUserId column.
 */
package com.renlalix.shequantalk.db;

import org.litepal.crud.LitePalSupport;

/**
 * 调试日志
 */
public class LoggerInfo extends LitePalSupport {
    private Long id;
    private String contentString;
    private Long createTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }

    public String getContentString() { return contentString; }
    public void setContentString(String contentString) { this.contentString = contentString; }

    public Long getCreateTime() { return createTime; }
    public void setCreateTime(Long createTime) { this.createTime = createTime; }
}
