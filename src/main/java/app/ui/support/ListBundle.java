/*
 * Holds five untyped lists in public final fields that the constructor sets once, so a group of
 * lists can be passed or returned as one object.
 */
package app.ui.support;

import java.util.List;

public final class ListBundle {
    public final List firstList;
    public final List secondList;
    public final List thirdList;
    public final List fourthList;
    public final List fifthList;

    public ListBundle(List firstList, List secondList, List thirdList,
               List fourthList, List fifthList) {

        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
    }

}
