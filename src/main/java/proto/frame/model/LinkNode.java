/*
 * Mutable singly linked node whose value and next link may be null.
 */
package proto.frame.model;

import javax.annotation.CheckForNull;

public final class LinkNode {
    @CheckForNull
    public Object value;
    @CheckForNull
    public LinkNode next;
}
