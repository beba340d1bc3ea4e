package a.s.a;

/**
 * Stand-in for SupportSQLiteDatabase under its short name; a.s.a.g.a_2 is the one kind.
 */
public interface b_2 {
}
