// Stand-in for the ironSource mediation SDK, which no registry here serves: why a load or a show failed.
package com.ironsource.mediationsdk.logger;

/**
 * Empty in this stub, unlike ironSource's IronSourceError, which exposes getErrorCode and
 * getErrorMessage.
 */
public class IronSourceError {
}
