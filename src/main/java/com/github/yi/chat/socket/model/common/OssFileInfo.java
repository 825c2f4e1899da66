/*
 * Holds file metadata that fastjson reads from the capitalised keys FileSize, ImageWidth,
 * ImageHeight and Format, each wrapped in an OssFileItemInfo, and exposes the unwrapped values.
 */
package com.github.yi.chat.socket.model.common;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class OssFileInfo implements Serializable {

    @JSONField(name = "FileSize")
    private OssFileItemInfo<Long> fileSize;

    @JSONField(name = "ImageWidth")
    private OssFileItemInfo<Integer> imageWidth;

    @JSONField(name = "ImageHeight")
    private OssFileItemInfo<Integer> imageHeight;

    @JSONField(name = "Format")
    private OssFileItemInfo<String> format;

    public Long getFileSize() {
        // A missing size reads as 0, whereas the other getters return null when their entry is
        // absent.
        if (fileSize == null) {
            return 0L;
        }
        return fileSize.getValue();
    }

    public void setFileSize(OssFileItemInfo<Long> fileSize) {
        this.fileSize = fileSize;
    }

    public String getFormat() {
        return format == null ? null : format.getValue();
    }

    public void setFormat(OssFileItemInfo<String> format) {
        this.format = format;
    }

    /**
     * The getter is named getHeight while the setter is setImageHeight, so under bean naming they
     * form two separate properties, height and imageHeight.
     */
    public Integer getHeight() {
        return imageHeight == null ? null : imageHeight.getValue();
    }

    public void setImageHeight(OssFileItemInfo<Integer> imageHeight) {
        this.imageHeight = imageHeight;
    }

    public Integer getWidth() {
        return imageWidth == null ? null : imageWidth.getValue();
    }

    public void setImageWidth(OssFileItemInfo<Integer> imageWidth) {
        this.imageWidth = imageWidth;
    }
}
