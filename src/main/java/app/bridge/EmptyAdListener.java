package app.bridge;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class EmptyAdListener implements OnUserEarnedRewardListener {

    public static final EmptyAdListener instance
            = new EmptyAdListener();

    @Override
    public void onUserEarnedReward(final RewardItem rewardItem) {
    }

}
