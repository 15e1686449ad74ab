/*
 * Moves one feature item by one place within the group whose key is role.key, taking the item's id
 * as a Number: kind 0 moves it up and any other kind moves it down. Both paths find the group and
 * item by linear search, swap the item with its neighbour in mutable lists, publish a new
 * FeatureGroupsState through the store's state holder, and then call saveItems with the group key
 * and the new order. When the group or item is missing, or the item is already at the edge,
 * nothing is changed.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;

public final class RoleMoveAction implements Function1 {
    public final int kind;
    public final FeatureGroupsStore store;
    public final FeatureItemGroup role;

    public RoleMoveAction(FeatureGroupsStore featureGroupsStore, FeatureItemGroup role, int kind) {
        this.kind = kind;
        this.store = featureGroupsStore;
        this.role = role;
    }

    @Override
    public final Object invoke(Object intObj) {
        switch (this.kind) {
            case 0: {
                // Moves the item one position up within its group
                int intValue = ((Number) intObj).intValue();
                String str = this.role.key;
                FeatureGroupsStore featureGroupsStore = this.store;
                // Throws NullPointerException here if store is null, before its state is read.
                featureGroupsStore.getClass();
                FlowTransform flowTransform = featureGroupsStore.state;
                ArrayList groups = CollectionUtils2.toMutableList(((FeatureGroupsState) flowTransform.getValue()).groups);
                Iterator it = groups.iterator();
                int groupIndex = 0;
                // Stops at the first group whose key equals role.key; groupIndex becomes -1 when
                // no group matches.
                while (true) {
                    if (!it.hasNext()) {
                        groupIndex = -1;
                        break;
                    }
                    if (((FeatureItemGroup) it.next()).key.equals(str)) {
                        break;
                    }
                    groupIndex++;
                }
                if (groupIndex >= 0) {
                    ArrayList items = CollectionUtils2.toMutableList(((FeatureItemGroup) groups.get(groupIndex)).items);
                    // itemIndex stays -1 when no item has the given id.
                    int itemIndex = -1;
                    int i = 0;
                    for (FeatureItem featureItem : (ArrayList<FeatureItem>) items) {
                        if (featureItem.id == intValue) {
                            itemIndex = i;
                            break;
                        }
                        i++;
                    }
                    // Index 0 is already first and -1 means not found, so both leave the state
                    // untouched; e.g. itemIndex 3 swaps with index 2.
                    if (itemIndex > 0) {
                        int target = itemIndex - 1;
                        Object swapped = items.get(target);
                        FeatureItem swappedItem = (FeatureItem) swapped;
                        items.set(target, items.get(itemIndex));
                        items.set(itemIndex, swapped);
                        // The group is replaced by one holding the reordered items, so the new
                        // state carries the change.
                        groups.set(groupIndex, FeatureItemGroup.withItems((FeatureItemGroup) groups.get(groupIndex), items));
                        // State is published before saveItems is called, both with the same
                        // reordered list.
                        flowTransform.updateState(null, FeatureGroupsState.copy((FeatureGroupsState) flowTransform.getValue(), groups, null, 2));
                        featureGroupsStore.saveItems(str, items);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Moves the item one position down within its group
                int intValue2 = ((Number) intObj).intValue();
                String str2 = this.role.key;
                FeatureGroupsStore featureGroupsStore2 = this.store;
                featureGroupsStore2.getClass();
                FlowTransform flowTransform2 = featureGroupsStore2.state;
                // Reads the groups from the current state; the edits below go to the list returned
                // here.
                ArrayList groups2 = CollectionUtils2.toMutableList(((FeatureGroupsState) flowTransform2.getValue()).groups);
                Iterator it2 = groups2.iterator();
                int groupIndex2 = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        groupIndex2 = -1;
                        break;
                    }
                    if (((FeatureItemGroup) it2.next()).key.equals(str2)) {
                        break;
                    }
                    groupIndex2++;
                }
                if (groupIndex2 >= 0) {
                    ArrayList items2 = CollectionUtils2.toMutableList(((FeatureItemGroup) groups2.get(groupIndex2)).items);
                    int itemIndex2 = -1;
                    int i5 = 0;
                    for (FeatureItem featureItem2 : (ArrayList<FeatureItem>) items2) {
                        if (featureItem2.id == intValue2) {
                            itemIndex2 = i5;
                            break;
                        }
                        i5++;
                    }
                    // Moving down needs a following item: with 5 items, indices 0 to 3 can move,
                    // while index 4, the last, and -1 for not found are skipped.
                    if (itemIndex2 >= 0 && itemIndex2 < items2.size() - 1) {
                        int target2 = itemIndex2 + 1;
                        Object swapped2 = items2.get(target2);
                        FeatureItem swappedItem2 = (FeatureItem) swapped2;
                        items2.set(target2, items2.get(itemIndex2));
                        items2.set(itemIndex2, swapped2);
                        // Same replacement and publish order as the upward move.
                        groups2.set(groupIndex2, FeatureItemGroup.withItems((FeatureItemGroup) groups2.get(groupIndex2), items2));
                        flowTransform2.updateState(null, FeatureGroupsState.copy((FeatureGroupsState) flowTransform2.getValue(), groups2, null, 2));
                        featureGroupsStore2.saveItems(str2, items2);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
