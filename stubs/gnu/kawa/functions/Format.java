// Stand-in for Kawa's gnu.kawa.functions.Format: Scheme format directives ~A, ~S, ~% and ~~.
package gnu.kawa.functions;

public class Format {
    /**
     * args[0] is the format text and the rest are the values its ~A (display) and ~S (written)
     * directives take in turn.
     */
    public static String formatToString(int column, Object... args) {
        String format = args[0].toString();
        StringBuilder out = new StringBuilder();
        int next = 1;
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            if (c != '~' || i + 1 == format.length()) {
                out.append(c);
                continue;
            }
            char directive = Character.toUpperCase(format.charAt(++i));
            if (directive == 'A') {
                out.append(args[next++]);
            } else if (directive == 'S') {
                Object value = args[next++];
                out.append(value instanceof CharSequence
                        ? '"' + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + '"' : value);
            } else if (directive == '%') {
                out.append('\n');
            } else {
                out.append(directive == '~' ? "~" : "~" + format.charAt(i));
            }
        }
        return out.toString();
    }
}
