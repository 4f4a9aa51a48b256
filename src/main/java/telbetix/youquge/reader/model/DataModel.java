/*
 * CopyAdapter binds title and des to the row views of the same names.
 */
package telbetix.youquge.reader.model;

public class DataModel {
    public String title;
    public String des;
}
