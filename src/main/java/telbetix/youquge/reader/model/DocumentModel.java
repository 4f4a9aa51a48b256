/*
 * Immutable file entry; CheckFileAdapter shows its title beside the txt icon.
 */
package telbetix.youquge.reader.model;

public class DocumentModel {
    private final String title;

    public DocumentModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
