// Stand-in for Play services' cloud messaging call config: its options and two flags.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MessagingConfig implements Parcelable {
    public static final Parcelable.Creator<MessagingConfig> CREATOR = new Parcelable.Creator<MessagingConfig>() {
        @Override
        public MessagingConfig createFromParcel(Parcel parcel) {
            RequestOptions options = new RequestOptions(parcel.readInt(), parcel.readInt(), parcel.readInt(),
                    parcel.readInt() != 0);
            MessagingConfig config = new MessagingConfig(options, parcel.readInt() != 0);
            config.flag = parcel.readInt() != 0;
            return config;
        }

        @Override
        public MessagingConfig[] newArray(int size) {
            return new MessagingConfig[size];
        }
    };

    public final RequestOptions options;
    public final boolean direct;
    public boolean flag;

    public MessagingConfig(RequestOptions options, boolean direct) {
        this.options = options;
        this.direct = direct;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(options.timeoutMillis);
        parcel.writeInt(options.retryDelayMillis);
        parcel.writeInt(options.retries);
        parcel.writeInt(options.waitForResult ? 1 : 0);
        parcel.writeInt(direct ? 1 : 0);
        parcel.writeInt(flag ? 1 : 0);
    }
}
