/*
 * Lists consent types, each bound to the consent categories in sources: STORAGE has two and DMA
 * has one.
 */
package app.consent;

public enum ConsentType {
    STORAGE(ConsentCategory.AD_STORAGE, ConsentCategory.ANALYTICS_STORAGE),
    DMA(ConsentCategory.AD_USER_DATA);

    public final ConsentCategory[] sources;

    private ConsentType(ConsentCategory... categories) {
        this.sources = categories;
    }
}
