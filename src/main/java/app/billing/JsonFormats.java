package app.billing;

import jsontree.JsonFormat;

import modules.ModuleRegistry;

/** The JSON format the purchases code decodes with. */
public final class JsonFormats {
    public static final JsonFormat json = new JsonFormat(new ModuleRegistry());

    private JsonFormats() {
    }
}
