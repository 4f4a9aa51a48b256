/*
 * Immutable log line; LogAdapter binds its content to the row's content view.
 */
package telbetix.youquge.reader.model;

public class LogModel {
    private final String content;

    public LogModel(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
