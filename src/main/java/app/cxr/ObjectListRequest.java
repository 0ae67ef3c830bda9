package app.cxr;

import s4.a_2;

import java.util.List;

/**
 * A_2 specialised to a list of objects, with no members of its own.
 */
public final class ObjectListRequest extends a_2<List<Object>> {
}
