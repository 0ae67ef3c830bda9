/*
 * Subclass fixing TypeToken's type argument to List<Object> in its class signature.
 */
package app.cxr;

import serialization.TypeToken;

import java.util.List;

public final class ObjectListResponse extends TypeToken<List<Object>> {
}
