// Stand-in for the Mobile Ads SDK's reward item, which no registry here serves.
package com.google.android.gms.ads.rewarded;

/**
 * Empty, whereas the real RewardItem declares getAmount() and getType().
 */
public interface RewardItem {
}
