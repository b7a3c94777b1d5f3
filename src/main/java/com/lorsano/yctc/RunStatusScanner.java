/*
 * One loop checks every channel in getLinks every 2 s and keeps per-channel counters in four-slot
 * arrays indexed by channel. A link is skipped, and its stall count cleared, while it is null, not
 * userLinked or in the middle of linking. A link found down is closed with CloseCameraBack before
 * reLink is called. An interrupt during the sleep ends the loop.
 */
package com.lorsano.yctc;

/**
 * Watches the links of the service every 2 s. A link the user asked for (userLinked) whose native
 * status says it is down, or whose video stopped for about 6 s, is closed and linked again once
 * with its stored settings (HzhkYctcMultiService.reLink). Runs for the life of the service.
 */
public class RunStatusScanner implements Runnable {
    private static final long INTERVAL_MS = 2000;
    private static final int STALL_ROUNDS = 3;

    private final HzhkYctcMultiService service;
    private final int[] lastFrames = new int[4];
    private final int[] stallRounds = new int[4];

    public RunStatusScanner(HzhkYctcMultiService service) {
        this.service = service;
    }

    @Override
    public void run() {
        while (true) {
            try {
                Thread.sleep(INTERVAL_MS);
            } catch (InterruptedException e) {
                return;
            }
            HzhkLink[] links = service.getLinks();
            for (int chn = 0; chn < links.length; chn++) {
                HzhkLink link = links[chn];
                if (link == null || !link.userLinked || link.isLinking) {
                    stallRounds[chn] = 0;
                    continue;
                }
                try {
                    boolean down = link.connId == 0 || !service.getLinkStatus(chn);
                    // A round counts as stalled when receivedFrames equals the value saved last
                    // round. The third stalled round in a row (stallRounds reaching 3) marks the
                    // link down.
                    if (!down && link.hasOneFrame) {
                        if (link.receivedFrames == lastFrames[chn]) {
                            stallRounds[chn]++;
                        } else {
                            stallRounds[chn] = 0;
                        }
                        down = stallRounds[chn] >= STALL_ROUNDS;
                    }
                    // Saved every round, so the next comparison is against this round's count.
                    lastFrames[chn] = link.receivedFrames;
                    if (down) {
                        stallRounds[chn] = 0;
                        HzhkLog.Log("RunStatusScanner: link " + chn + " lost, relinking");
                        service.CloseCameraBack(chn);
                        boolean ok = service.reLink(chn);
                        HzhkLog.Log("RunStatusScanner: relink " + chn + (ok ? " ok" : " failed"));
                        // Read again after reLink so that the next round compares against the
                        // count taken after the relink.
                        lastFrames[chn] = link.receivedFrames;
                    }
                } catch (Exception e) {
                    HzhkLog.Log("RunStatusScanner: " + e.getMessage());
                }
            }
        }
    }
}
