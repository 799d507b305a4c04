// Stand-in for florent37 ExpansionPanel's ExpansionLayoutCollection: a group of ExpansionLayouts
// in which, with openOnlyOne(true), expanding one collapses the others.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {

    private final List<ExpansionLayout> layouts = new ArrayList<>();
    private boolean openOnlyOne = true;

    private final ExpansionLayout.Listener listener = (expansionLayout, expanded) -> {
        if (expanded && openOnlyOne) {
            for (ExpansionLayout other : layouts) {
                if (other != expansionLayout) other.collapse(true);
            }
        }
    };

    public ExpansionLayoutCollection add(ExpansionLayout layout) {
        if (!layouts.contains(layout)) {
            layouts.add(layout);
            layout.addListener(listener);
        }
        return this;
    }

    /** With true, at most one layout of the collection stays expanded. */
    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
        if (openOnlyOne) {
            boolean seenExpanded = false;
            for (ExpansionLayout layout : layouts) {
                if (layout.isExpanded()) {
                    if (seenExpanded) layout.collapse(false);
                    seenExpanded = true;
                }
            }
        }
        return this;
    }
}
