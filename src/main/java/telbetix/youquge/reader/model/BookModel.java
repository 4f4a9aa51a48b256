/*
 * Fields are set directly; AdaptersTest's add cell leaves imagepath null.
 */
package telbetix.youquge.reader.model;

/**
 * A book on the shelf. An empty imagepath marks the shelf's add cell.
 */
public class BookModel {
    public String name;
    public String imagepath;
}
