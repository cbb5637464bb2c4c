// Stand-in for the ObvaDex ad SDK (a vendor AAR, not served): an ad request, only the position id.
package com.obvadex.b.main.info;

public class ObvaDexAD {
    private final String positionId;

    private ObvaDexAD(String positionId) {
        this.positionId = positionId;
    }

    public String getPositionid() {
        return positionId;
    }

    public static class Builder {
        private String positionId;

        public Builder setPositionid(String positionId) {
            this.positionId = positionId;
            return this;
        }

        public ObvaDexAD build() {
            return new ObvaDexAD(positionId);
        }
    }
}
