// Stand-in for the portal platform, written from how this library calls it.
package com.galdalor.portal.foundation.domain.model;

import com.galdalor.portal.foundation.domain.conceptual.Item;
import com.galdalor.portal.foundation.domain.conceptual.VisitorAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseContainer extends Item {

    private final List<Item> children = new ArrayList<>();

    protected BaseContainer(String uuid, String name) {
        super(uuid, name);
    }

    public List<Item> getChildren() {
        return children;
    }

    public void addChild(Item child) {
        children.add(child);
    }

    @Override
    public void accept(VisitorAdapter visitor) {
        visitor.visitBaseContainer(this);
    }
}
