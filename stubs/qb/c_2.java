// Stand-in for the ad SDK's ad metadata (placement id, ad unit id) that the SCAR adapter's errors name.
package qb;

public class c_2 {
    private final String placementId;
    private final String adUnitId;

    public c_2(String placementId, String adUnitId) {
        this.placementId = placementId;
        this.adUnitId = adUnitId;
    }

    public String c() {
        return placementId;
    }

    public String d() {
        return adUnitId;
    }
}
