/*
 * Each invocation asks ApiServiceFactory.getInstance() to create a RemoteJudgementService from
 * that interface's class and returns it.
 */
package com.garlano.user.dataservice.proxy

import com.garlano.user.dataservice.remote.RemoteJudgementService
import unnamed.ApiServiceFactory

object JudgementServiceHolder : () -> RemoteJudgementService {
    override fun invoke(): RemoteJudgementService =
        ApiServiceFactory.getInstance().create(RemoteJudgementService::class.java)
}
