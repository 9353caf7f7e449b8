// Stand-in for Google Mobile Ads' ad configuration: its id.
package ads;

public final class AdConfig {
    public final String id;

    public AdConfig(String id) {
        this.id = id;
    }
}
