/*
 * Holds the two relationship lists from one reply. Both lists are null when the reply omits them,
 * and each entry pairs a numeric id with its display text.
 */
package com.sj33333.czwfd.bean;

import java.util.List;

/**
 * 接口——getRelationship的data: part holds the relationships open for the room, whole every
 * relationship (used to show a tenant's stored one). label 1 asks for a free-text relative.
 */
public class RelativesBean {

    private List<PartBean> part;
    /**
     * Search this list, not part, when turning a tenant's stored relationship id back into text,
     * since part may leave it out.
     */
    private List<WholeBean> whole;

    public List<PartBean> getPart() {
        return part;
    }

    public List<WholeBean> getWhole() {
        return whole;
    }

    public static class PartBean {
        private int id;
        private String text;
        private int label;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public int getLabel() {
            return label;
        }
    }

    /**
     * Has the same fields as PartBean but is a separate type, so an entry of one list cannot be
     * passed where the other is expected.
     */
    public static class WholeBean {
        private int id;
        private String text;
        private int label;

        public int getId() {
            return id;
        }

        public String getText() {
            return text;
        }

        public int getLabel() {
            return label;
        }
    }
}
