<jsp:include page="/WEB-INF/inc/header.jsp"/>
<p><c:out value="${message}"/></p>
<form method="post" action="asgLocalizationBundleSpecificTranslationView">
<p>Copy the messages of <select name="pId"><c:forEach var="bundle" items="${localizationBundles}"><option value="${bundle.id}"><c:out value="${bundle.name} [${bundle.id}]"/></option></c:forEach></select>
from <select name="pSrcLang"><c:forEach var="lang" items="${languages}"><option>${lang}</option></c:forEach></select>
to <select name="pDestLang"><c:forEach var="lang" items="${languages}"><option>${lang}</option></c:forEach></select> <button>Copy</button></p>
</form>
<jsp:include page="/WEB-INF/inc/footer.jsp"/>
