// Stand-in for a library internal (media): parses an xs:dateTime into epoch milliseconds; no zone means UTC.
package parsing;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;

public final class LogTag {
    private LogTag() {
    }

    public static Object parse(String value) {
        TemporalAccessor parsed = DateTimeFormatter.ISO_DATE_TIME.parse(value);
        if (parsed.isSupported(ChronoField.OFFSET_SECONDS)) {
            return OffsetDateTime.from(parsed).toInstant().toEpochMilli();
        }
        return LocalDateTime.from(parsed).toInstant(ZoneOffset.UTC).toEpochMilli();
    }
}
