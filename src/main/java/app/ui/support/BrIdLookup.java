/*
 * Builds, once when the class loads, a static table that maps the integer ids 0 through 26 to
 * string names. The table is a SparseArray, and the class has no other members.
 */
package app.ui.support;

import android.util.SparseArray;

public abstract class BrIdLookup {

    /**
     * The field is raw-typed, so lookups return Object and callers must cast each name to String.
     * It is public and mutable, so any code can add or replace entries.
     */
    public static final SparseArray binding;

    static {
        // The initial capacity of 27 matches the number of entries put below, so the array does
        // not grow while it is filled.
        SparseArray array = new SparseArray(27);
        binding = array;
        array.put(0, "_all");
        binding.put(1, "app");
        binding.put(2, "badge1");
        binding.put(3, "badge2");
        binding.put(4, "description");
        binding.put(5, "format");
        binding.put(6, "formattedVersionName");
        binding.put(7, "group");
        binding.put(8, "isLastOne");
        binding.put(9, "isSelected");
        binding.put(10, "itemView");
        binding.put(11, "listener");
        binding.put(12, "longClickListener");
        binding.put(13, "nrd");
        binding.put(14, "op");
        binding.put(15, "replacement");
        binding.put(16, "rule");
        binding.put(17, "ruleItemClickListener");
        binding.put(18, "showStateBadge");
        binding.put(19, "switchListener");
        binding.put(20, "timeFormatted");
        binding.put(21, "title");
        binding.put(22, "updateTimeString");
        binding.put(23, "var");
        binding.put(24, "varItemClickListener");
        binding.put(25, "viewModel");
        binding.put(26, "viewmodel");
    }
}
