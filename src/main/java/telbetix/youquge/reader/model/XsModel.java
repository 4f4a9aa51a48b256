/*
 * NovelAdapter shows name as the title and joins the paragraph texts of content into des.
 */
package telbetix.youquge.reader.model;

/**
 * A novel: cover url, name, and its content as HTML.
 */
public class XsModel {
    public String image;
    public String name;
    public String content;
}
