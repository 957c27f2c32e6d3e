/*
 * Single-method callback taking a selected position; ConsentRequest maps it to a latitude rule.
 */
package app.qibla.ui;

public interface HighLatitudeListener {
    void setRuleIndex(int position);
}
