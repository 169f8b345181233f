package com.galdalor.services.mobile.core.service.impl;

import com.galdalor.portal.foundation.domain.conceptual.Item;
import com.galdalor.portal.foundation.domain.conceptual.VisitorAdapter;
import com.galdalor.portal.foundation.domain.model.BaseContainer;
import com.galdalor.portal.foundation.domain.model.Link;

import java.util.Set;

/**
 * Visitor which collects link's item refs
 */
public class ItemRefsCollectorVisitor extends VisitorAdapter {

    /**
     * This set is shared with the caller, and refs are added to it in place, so several visitors
     * can fill one set and duplicates collapse.
     */
    private final Set<String> itemRefs;

    public ItemRefsCollectorVisitor(Set<String> itemRefs) {
        this.itemRefs = itemRefs;
    }


    /**
     * Visits a Link {@link Item}. Adds item refs to a set of item refs.
     *
     * @param link the link
     */
    @Override
    public void visitLink(Link link) {
        // Links without an item ref are skipped, so null never enters the set.
        if (link.getItemRef() != null) {
            this.itemRefs.add(link.getItemRef());
        }
    }

    @Override
    public void visitBaseContainer(BaseContainer baseContainer) {
        //Do recursive collection
        for (Item child : baseContainer.getChildren()) {
            // Recursion reaches refs nested at any depth below the container.
            child.accept(this);
        }
    }
}
