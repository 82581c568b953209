/*
 * Read-only JSON model of id, title and content, each read from the key of the same name.
 */
package com.melvatix.chpz.api.model;

/** 帮助文章。 */
@JsonModel
public class HelpFile {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
