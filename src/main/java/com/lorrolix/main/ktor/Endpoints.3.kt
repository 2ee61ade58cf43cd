@file:JvmName("EndpointsKt")
@file:JvmMultifileClass

package com.lorrolix.main.ktor

import com.lorrolix.main.mock.models.BaseDTO
import com.lorrolix.main.mock.models.GetInvoiceListResponse
import com.lorrolix.main.mock.models.PackageSalesResponseDto
import com.lorrolix.main.mock.models.privilege.HomePageListDTO
import com.lorrolix.main.mock.models.privilege.Privilege

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.parameter

public suspend fun getHomePage(
  client: HttpClient,
): BaseDTO<HomePageListDTO> {
  // The declared type here is what the response body is deserialized into, so changing it changes
  // the expected JSON shape. No host is set, so the client's default request settings must supply
  // it.
  val httpResponse: BaseDTO<HomePageListDTO>
  httpResponse = client.get {
    url {
      // path() replaces the whole path with these segments joined by "/":
      // privilege/api/get-home-page.
      path("privilege", "api", "get-home-page")
    }
  }
  return httpResponse
}

public suspend fun getInvoiceList(
  client: HttpClient,
): BaseDTO<GetInvoiceListResponse> {
  val httpResponse: BaseDTO<GetInvoiceListResponse>
  httpResponse = client.get {
    url {
      path("invoice", "api", "invoice-list")
    }
  }
  return httpResponse
}

public suspend fun getPackageSales(
  client: HttpClient,
  offerId: String,
): BaseDTO<PackageSalesResponseDto> {
  val httpResponse: BaseDTO<PackageSalesResponseDto>
  httpResponse = client.get {
    url {
      path("package-sales", "api")
      // The value is URL-encoded into the query string, e.g. ?offerId=abc.
      parameter("offerId", offerId)
    }
  }
  return httpResponse
}

public suspend fun getPrivilegeDetail(
  client: HttpClient,
  urlPostfix: String,
): BaseDTO<Privilege> {
  val httpResponse: BaseDTO<Privilege>
  httpResponse = client.get {
    url {
      path("privilege", "api", "privilege-detail")
      // The postfix travels as a query parameter, not as an extra path segment.
      parameter("urlPostfix", urlPostfix)
    }
  }
  return httpResponse
}
