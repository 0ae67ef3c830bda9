// Stand-in for a library internal (work): told when a work run ends and whether it needs rescheduling.
package Z1;

public interface b_2 {
    void a(g2.j workId, boolean needsReschedule);
}
