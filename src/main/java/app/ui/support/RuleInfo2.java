/*
 * Mutable rule description that starts with type "rule", description key "description", priority
 * 0x7FFFFFFE (one below Integer.MAX_VALUE) and two empty lists.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.List;

public class RuleInfo2 {
    public String ruleType = "rule";
    public String title;
    public String descriptionKey = "description";
    public String summary;
    public int priority = 0x7FFFFFFE;

    public List items=new ArrayList();
    public ArrayList entries=new ArrayList();

}
