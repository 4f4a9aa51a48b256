/*
 * Two labels: BtnAdapter shows title in a row's title view and title2 in its des view.
 */
package telbetix.youquge.reader.model;

public class BtnModel {
    public String title;
    public String title2;
}
