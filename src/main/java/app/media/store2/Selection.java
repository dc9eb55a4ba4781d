/*
 * Immutable pair of an SQL where clause and the argument values bound, in order, to its ?
 * placeholders; for example, "_display_name = ?" with one argument.
 */
package app.media.store2;

import java.util.Collections;
import java.util.List;

public class Selection {
    /**
     * Null clause and empty arguments, meaning no filtering.
     */
    public static final Selection EMPTY = new Selection(null, Collections.emptyList());
    public final String sqlClause;
    public final List<String> sqlClauseArgs;

    public Selection(
            String sqlClause,
            List<String> sqlClauseArgs
    ) {
        this.sqlClause = sqlClause;
        this.sqlClauseArgs = sqlClauseArgs;
    }

    @Override
    public String toString() {
        return "Selection{" +
                "sqlClause='" + sqlClause + '\'' +
                ", sqlClauseArgs=" + sqlClauseArgs +
                '}';
    }
}
