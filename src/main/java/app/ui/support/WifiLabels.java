package app.ui.support;

import android.net.ScoredNetwork;

public abstract class WifiLabels {
    // Buckets the network's badge into a short speed label, or null when there is none.
    public static String signalLabel(ScoredNetwork scoredNetwork, int observer) {
        int badge = scoredNetwork.calculateBadge(observer);
        int score = 30;
        // Badge values map as follows: below 5 gives null, 5 to 6 gives "SL", 7 to 14 gives "OK",
        // 15 to 24 gives "F", and 25 or more gives "VF".
        if (badge < 5) {
            score = 0;
        } else if (badge >= 7) {
            score = badge < 15 ? 10 : badge < 25 ? 20 : 30;
        } else {
            score = 5;
        }
        if (score != 5) {
            if (score != 10) {
                return score != 20 ? score != 30 ? null : "VF" : "F";
            }
            return "OK";
        }
        return "SL";
    }
}
